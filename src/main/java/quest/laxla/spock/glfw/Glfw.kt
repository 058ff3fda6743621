package quest.laxla.spock.glfw

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.newSingleThreadContext

/**
 * Coroutine context on which all operations on GLFW must be executed.
 */
@OptIn(DelicateCoroutinesApi::class)
internal val glfwContext: ExecutorCoroutineDispatcher = newSingleThreadContext("Glfw")

object Glfw {
    /**
     * Scope on [glfwContext]; a failed job fails alone, later ones still run.
     */
    val scope: CoroutineScope = CoroutineScope(glfwContext + SupervisorJob())
}

/**
 * Marks raw GLFW access.
 */
@RequiresOptIn
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class LowLevelGlfwApi

@LowLevelGlfwApi
expect fun glfwInit(): Unit?

@LowLevelGlfwApi
expect fun glfwTerminate()

expect val glfwTrue: Int
expect val glfwFalse: Int
