package quest.laxla.spock.glfw

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.newSingleThreadContext

/**
 * Coroutine context on which all operations on GLFW must be executed.
 */
@OptIn(DelicateCoroutinesApi::class)
internal val glfwContext: ExecutorCoroutineDispatcher = newSingleThreadContext("Glfw")
