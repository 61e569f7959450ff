package com.sun.component.commonsdk.entity.event

/**
 * Asks for the parent's information to be fetched again.
 */
class ParentInfoEvent
