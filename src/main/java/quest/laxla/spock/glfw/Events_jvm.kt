/*
 * Runs one GLFW event poll on the single GLFW thread and initializes GLFW before each poll.
 */
package quest.laxla.spock.glfw

import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.lwjgl.glfw.GLFW

private val logger: KLogger = KotlinLogging.logger {}

/**
 * ATOMIC start means cancellation cannot skip the block before it begins running.
 */
fun pollEvents(): Job = Glfw.scope.launch(start = CoroutineStart.ATOMIC) {
    glfwInit() ?: throw IllegalStateException("Failed initializing GLFW")

    GLFW.glfwPollEvents()
    logger.debug { "Polling events..." }
}
