/*
 * Round-trips a config through the file cache in a temporary directory. Each step uses a fresh
 * manager, so every read comes from disk rather than memory.
 */
package com.jalsalin.mobile.shared.config.data.local

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.di.createJson
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CachedConfigManagerImplTest {

    private val json = createJson()
    private val dir: File = Files.createTempDirectory("fuse").toFile()

    @Test
    fun savedConfig_isReadBackByTheNextRun_andABadFileGivesNone() = runBlocking {
        // An empty directory has no cached file, so the first read is null.
        assertNull(CachedConfigManagerImpl(dir.path, json).getConfig())

        val config = json.decodeFromString(
            FuseAppConfig.serializer(),
            """{"fusegen": {"configVersion": 1, "version": 3, "cmp": {"source": "tcf"},
                "generation": {"tenantCode": "t", "tagId": 1}, "publicationMetadata": {"publicationId": 2}}}""",
        )
        CachedConfigManagerImpl(dir.path, json).save(config)
        assertEquals(config, CachedConfigManagerImpl(dir.path, json).getConfig())

        // Overwriting the cache file with JSON that lacks the other sections makes the read give
        // null instead of throwing.
        File(dir, "fuseConfig.json").writeText("""{"fusegen": {"version": 3}}""")
        assertNull(CachedConfigManagerImpl(dir.path, json).getConfig())
    }
}
