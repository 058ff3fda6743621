/*
 * Binds the shared GLFW declarations to LWJGL's GLFW calls and constants.
 */
package quest.laxla.spock.glfw

import org.lwjgl.glfw.GLFW

/**
 * Returns null when initialization fails.
 */
@LowLevelGlfwApi
actual fun glfwInit(): Unit? =
    Unit.takeIf { GLFW.glfwInit() }

@LowLevelGlfwApi
actual fun glfwTerminate(): Unit = GLFW.glfwTerminate()

actual val glfwTrue: Int
    get() = GLFW.GLFW_TRUE
actual val glfwFalse: Int
    get() = GLFW.GLFW_FALSE
