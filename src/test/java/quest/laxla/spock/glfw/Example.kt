package quest.laxla.spock.glfw

import kotlinx.coroutines.runBlocking

/**
 * Opens a window, prints its size, polls a few rounds, then closes it.
 */
fun main() = runBlocking {
    pollEvents().join()
    glfwWindowHint(glfwClientApi, glfwNoApi)
    glfwWindowHint(glfwResizable, glfwFalse)
    val window = Window(640u, 480u, "Spock")
    println("Window size: ${window.size.await()}")
    repeat(10) { if (!window.shouldClose) pollEvents().join() }
    window.close()
    glfwTerminate()
}
