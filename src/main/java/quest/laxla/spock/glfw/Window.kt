/*
 * Wraps a GLFW window handle; creation, size queries and destruction run in the GLFW context or
 * scope after checking that glfwInit returns non-null.
 */
package quest.laxla.spock.glfw

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.lwjgl.glfw.GLFW
import org.lwjgl.system.MemoryStack
import quest.laxla.spock.SuspendCloseable

class Window(
    @LowLevelGlfwApi
    val raw: Long,
) : SuspendCloseable {
    /**
     * Blocks until the window is created; monitor and share set to 0L give a windowed, unshared
     * window, and a handle of 0 fails the check.
     */
    constructor(width: UInt, height: UInt, title: String) :
            this(runBlocking(glfwContext) {
                check(glfwInit() != null) { "Failed initializing GLFW" }
                GLFW.glfwCreateWindow(width.toInt(), height.toInt(), title, 0L, 0L)
            }.also { check(it != 0L) { "Failed creating window" } })

    /**
     * Returns a Deferred pair, width to height, read into one-int buffers on Glfw.scope.
     */
    val size get() = Glfw.scope.async {
        check(glfwInit() != null) { "Failed initializing GLFW" }
        val stack = MemoryStack.create()
        val width = stack.mallocInt(1)
        val height = stack.mallocInt(1)
        GLFW.glfwGetWindowSize(raw, width, height)
        width.get().toUInt() to height.get().toUInt()
    }

    val shouldClose get() = GLFW.glfwWindowShouldClose(raw)

    /**
     * Suspends until the destroy job on Glfw.scope completes.
     */
    override suspend fun close() {
        Glfw.scope.launch {
            check(glfwInit() != null) { "Failed initializing GLFW" }
            GLFW.glfwDestroyWindow(raw)
        }.join()
    }
}
