/*
 * Declares a class with no properties or methods of its own.
 */
package com.sun.common_home.mvp.model.entity.event

class PickUpEvent ()
