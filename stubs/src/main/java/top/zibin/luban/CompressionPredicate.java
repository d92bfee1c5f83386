// Stand-in for Luban's compression filter (top.zibin:Luban is not served by Maven Central): given a source path,
// answers whether that image is to be compressed; a path it refuses is handed back as it is.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
