package com.evredex.layouts

import android.app.Application
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.evredex.saga.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Inflates every compiled binding class's layout through the binding's own inflate(), which checks that each view the
 * binding looks up is in the layout with the declared type, under Robolectric with the packaged resources.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {

    // activity_main holds MineFragment (android:name), which only a FragmentActivity can host.
    private val needsActivity = setOf("com.evredex.saga.databinding.ActivityMainBinding")

    private fun bindingClasses(): List<String> {
        val root = File(javaClass.classLoader!!.getResource("com/evredex/saga/R.class")!!.toURI()).parentFile.parentFile
        return root.listFiles()!!.flatMap { module ->
            File(module, "databinding").listFiles { f -> f.name.endsWith("Binding.class") }.orEmpty()
                .map { "com.evredex.${module.name}.databinding.${it.name.removeSuffix(".class")}" }
        }.filter { it !in needsActivity }.sorted()
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AI)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        val names = bindingClasses()
        for (name in names) {
            try {
                val binding = Class.forName(name).getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, inflater) as ViewBinding
                assertTrue(name, binding.root.parent == null)
            } catch (e: Throwable) {
                failures += "$name: ${(e.cause ?: e)}"
            }
        }
        assertEquals(failures.joinToString("\n"), emptyList<String>(), failures)
        // at least one layout of each package that has bindings
        val packages = names.map { it.substringBefore(".databinding").substringAfterLast('.') }.toSet()
        assertEquals(setOf("lib_chat", "lib_common", "lib_push", "lib_upload", "lx_campaign", "lx_create", "lx_find",
            "lx_login", "lx_web", "mine", "saga"), packages)
    }
}
