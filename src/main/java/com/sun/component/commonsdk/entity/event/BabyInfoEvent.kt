package com.sun.component.commonsdk.entity.event

/**
 * Asks for the stored child's information to be fetched again.
 */
class BabyInfoEvent
