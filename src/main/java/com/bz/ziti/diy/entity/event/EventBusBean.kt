package com.bz.ziti.diy.entity.event

/**
 * Event posted on the EventBus; code tells what happened.
 */
class EventBusBean(val code: Int)
