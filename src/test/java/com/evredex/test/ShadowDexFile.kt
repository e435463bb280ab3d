package com.evredex.test

import dalvik.system.DexFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.net.JarURLConnection
import java.util.Collections
import java.util.Enumeration

/**
 * The host's part of ARouter's route listing: Robolectric has no dex, so the "dex" of the app lists the classes of
 * ARouter's route package found on the class path. ARouter and the app's code stay as they are.
 */
@Implements(DexFile::class)
class ShadowDexFile {

    @Implementation
    protected fun __constructor__(fileName: String) {
    }

    @Implementation
    protected fun entries(): Enumeration<String> {
        val names = mutableListOf<String>()
        val loader = ShadowDexFile::class.java.classLoader!!
        for (url in loader.getResources(ROUTES)) {
            when (url.protocol) {
                "file" -> File(url.toURI()).listFiles()!!.map { it.name }
                    .filter { it.endsWith(".class") }
                    .forEach { names += ROUTES.replace('/', '.') + "." + it.removeSuffix(".class") }
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                    .map { it.name }.filter { it.startsWith("$ROUTES/") && it.endsWith(".class") }
                    .forEach { names += it.removeSuffix(".class").replace('/', '.') }
            }
        }
        return Collections.enumeration(names)
    }

    @Implementation
    protected fun close() {
    }

    companion object {
        private const val ROUTES = "com/alibaba/android/arouter/routes"

        @JvmStatic
        @Implementation
        protected fun loadDex(sourcePathName: String, outputPathName: String?, flags: Int): DexFile =
            DexFile(sourcePathName)
    }
}
