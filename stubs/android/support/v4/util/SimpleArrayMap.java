package android.support.v4.util;

/**
 * Stand-in for the pre-AndroidX support SimpleArrayMap (the support library isn't served):
 * Material Dialogs 0.9.6 keeps its typeface cache in one; androidx's SimpleArrayMap does the work.
 */
public class SimpleArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
