/*
 * JVM actuals that forward window hints and hint constants directly to LWJGL's GLFW bindings, on
 * the calling thread.
 */
package quest.laxla.spock.glfw

import org.lwjgl.glfw.GLFW

actual fun glfwWindowHint(hint: Int, value: Int) {
    GLFW.glfwWindowHint(hint, value)
}

actual val glfwClientApi: Int
    get() = GLFW.GLFW_CLIENT_API
actual val glfwNoApi: Int
    get() = GLFW.GLFW_NO_API
actual val glfwResizable: Int
    get() = GLFW.GLFW_RESIZABLE
