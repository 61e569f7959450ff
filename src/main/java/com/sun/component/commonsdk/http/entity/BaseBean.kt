package com.sun.component.commonsdk.http.entity

/**
 * What every request of the backend answers: code 200 with its data, or another code with the
 * message of the failure.
 */
class BaseBean<T>(val code: Int, val message: String, val data: T)
