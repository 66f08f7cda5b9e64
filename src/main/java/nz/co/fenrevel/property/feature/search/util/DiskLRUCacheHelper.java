package nz.co.fenrevel.property.feature.search.util;

import androidx.annotation.NonNull;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DiskLRUCacheHelper {

	/**
	 * Save an input stream to the cache
	 * @param cache A disk LRU cache
	 * @param key The cache key
	 * @param data The stream to save to the cache
	 * @return True if the data was saved successfully
	 */
	public static boolean saveInCache(
			@NonNull DiskLruCache cache,
			String key,
			@NonNull InputStream data
	) {
		try {
			// edit returns null while another editor is open for this key, so the save reports
			// failure instead of waiting.
			DiskLruCache.Editor outCache = cache.edit(key);
			if (outCache == null) return false;
			// Only value index 0 is written, and getInputStreamFromCache reads the same index.
			OutputStream outputStream = outCache.newOutputStream(0);

			FileUtil.copyStream(data, outputStream);

			// The stream is closed before commit so every copied byte is in the file the commit
			// publishes.
			outputStream.close();
			outCache.commit();

			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Get the newest input stream from the cache
	 * @param cache A disk LRU cache
	 * @param key The cache key
	 * @return The cached InputStream or null if not found
	 */
	public static InputStream getInputStreamFromCache(
			@NonNull DiskLruCache cache,
			String key
	) {
		try {
			// A null snapshot means no readable entry for the key. The caller owns the returned
			// stream and must close it.
			DiskLruCache.Snapshot snapshot = cache.get(key);
			if (snapshot != null) {
				return snapshot.getInputStream(0);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}
}
