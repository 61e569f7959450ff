package com.sun.component.commonsdk.entity

/**
 * Asks for the stored user to be fetched again with its token.
 */
class RefreshToken
