// Stands in for AndroidX multidex's package-private ZipUtil.CentralDirectory (R8 name g.s.d): where a
// zip's central directory starts (a) and how long it is (b).
package g.s;

public class d {
    public long a;
    public long b;
}
