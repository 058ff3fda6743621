/*
 * JUnit tests that drive the Window wrapper and the GLFW helpers, then check the results through
 * LWJGL's GLFW calls. Each test starts from one poll, which brings GLFW up, and a no-client-API
 * hint that every window created afterwards inherits.
 */
package quest.laxla.spock.glfw

import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW

class GlfwTest {
    @BeforeEach
    fun init() = runBlocking {
        pollEvents().join()
        glfwWindowHint(glfwClientApi, glfwNoApi)
    }

    @Test
    fun `Window is created at a size and title, or wraps a handle`() = runBlocking {
        // Terminating first means the window is created with GLFW down, so this test passes only
        // if creating a Window brings GLFW back up.
        glfwTerminate()
        val window = Window(320u, 200u, "Spock")
        assertEquals("Spock", GLFW.glfwGetWindowTitle(window.raw))
        // A second Window wrapping the same raw handle reports the first window's 320 by 200 size.
        assertEquals(320u to 200u, Window(window.raw).size.await())
        window.close()
    }

    @Test
    fun `size follows a resize`() = runBlocking {
        val window = Window(320u, 200u, "t")
        assertEquals(320u to 200u, window.size.await())
        GLFW.glfwSetWindowSize(window.raw, 400, 300)
        // The poll handles the resize event before the size is read again.
        pollEvents().join()
        assertEquals(400u to 300u, window.size.await())
        window.close()
    }

    @Test
    fun `shouldClose turns true once GLFW is told to close`() = runBlocking {
        val window = Window(320u, 200u, "t")
        assertFalse(window.shouldClose)
        // No poll comes between setting the flag and reading it.
        GLFW.glfwSetWindowShouldClose(window.raw, true)
        assertTrue(window.shouldClose)
        window.close()
    }

    @Test
    fun `window hints shape the window`() = runBlocking {
        glfwWindowHint(glfwResizable, glfwFalse)
        val window = Window(320u, 200u, "t")
        // Hints take effect only when a window is created, so this window stays fixed-size.
        // Setting the hint back also restores it for later tests.
        glfwWindowHint(glfwResizable, glfwTrue)
        assertEquals(glfwFalse, GLFW.glfwGetWindowAttrib(window.raw, GLFW.GLFW_RESIZABLE))
        window.close()
    }

    @Test
    fun `pollEvents fails when GLFW can't initialise, later polls still run`() = runBlocking {
        glfwTerminate()
        // Forcing the Cocoa platform is expected to make initialisation fail, which cancels the
        // poll's job.
        GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_COCOA)
        val failed = pollEvents().apply { join() }
        // The platform hint is reset before the asserts, so a failed assertion can't leave it set
        // for later tests.
        GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_ANY_PLATFORM)
        assertTrue(failed.isCancelled)
        assertFalse(pollEvents().apply { join() }.isCancelled)
    }

    @Test
    fun `glfwInit answers Unit and glfwTerminate ends GLFW`() {
        assertEquals(Unit, glfwInit())
        glfwTerminate()
        // glfwGetPlatform returns 0 once GLFW is no longer initialised.
        assertEquals(0, GLFW.glfwGetPlatform())
    }
}
