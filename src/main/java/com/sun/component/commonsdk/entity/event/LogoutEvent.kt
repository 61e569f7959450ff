package com.sun.component.commonsdk.entity.event

/**
 * Asks for the stored user to be cleared and the login screen opened.
 */
class LogoutEvent
