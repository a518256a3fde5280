/*
 * Plain data holder for one photo's path, size and display name, printable through toString.
 */
package app.model.photo;

public class PhotoBean {

    public String path;
    public double size;
    public String displayName;

    @Override
    public String toString() {
        return "Photo{" +
                "path='" + path + '\'' +
                ", size=" + size +
                ", displayName='" + displayName + '\'' +
                '}';
    }
}
