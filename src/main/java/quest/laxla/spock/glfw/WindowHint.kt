/*
 * Platform-specific declarations for setting GLFW window hints, with their constants.
 */
package quest.laxla.spock.glfw

expect fun glfwWindowHint(hint: Int, value: Int)

expect val glfwClientApi: Int
expect val glfwNoApi: Int
expect val glfwResizable: Int
