/*
 * Read access to named long and string metadata, where each lookup takes a fallback value.
 */
package unnamed;

public interface ContentMetadataSource {
   long getLong2(String name, long defaultValue);

   String getString(String name, String defaultValue);
}
