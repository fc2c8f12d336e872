package com.melrinix.model.request

import j.j0_2

/**
 * Carries only the task id, which is required and never null.
 */
@j0_2
data class TaskNewUserGuide(val taskId: String)
