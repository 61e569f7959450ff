package com.sun.component.commonres.eventbus

/**
 * Posted when an evaluation is finished; carries no data.
 */
class EvaluationEvent
