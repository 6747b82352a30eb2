// Stands in for AndroidX multidex's package-private ZipUtil.CentralDirectory (R8 name g.s.d): where a
// zip's central directory starts and how long it is.
package g.s;

public class CentralDirectory {
    public long offset;
    public long size;
}
