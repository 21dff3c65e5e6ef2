package unnamed;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.internal.DiskLruCache;

import okio.ForwardingSink;
import okio.Sink;

/**
 * Sink for one cache entry. Closing it marks the entry done and commits the editor.
 */
public class CacheEntrySink extends ForwardingSink {
    public final Cache.a entry;
    public final DiskLruCache.Editor editor;

    public CacheEntrySink(Cache.a cacheRequest, Sink sink, Cache cache, DiskLruCache.Editor editor) {
        super(sink);
        this.entry = cacheRequest;
        this.editor = editor;
    }

    @Override
    public void close() throws IOException {
        // The done flag is checked and set under the cache lock, so only the first close() goes on
        // to close the sink and commit.
        synchronized (this.entry.this$0) {
            if (this.entry.c) {
                return;
            }
            this.entry.c = true;
            Cache.c(this.entry.this$0);
        }
        // The stream is closed before commit so all written data is flushed first.
        super.close();
        this.editor.commit();
    }
}
