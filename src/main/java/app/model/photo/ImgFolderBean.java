/*
 * Plain data holder for one image folder: its directory, first image path, name and image count.
 * toString prints all four fields.
 */
package app.model.photo;

public class ImgFolderBean {

    /**
     * 图片的文件夹路径
     */
    public String dir;

    /**
     * 第一张图片的路径
     */
    public String firstImagePath;

    /**
     * 文件夹的名称
     */
    public String name;

    /**
     * 图片的数量
     */
    public int count;


    @Override
    public String toString() {
        return "ImgFolderBean{" +
                "dir='" + dir + '\'' +
                ", fistImgPath='" + firstImagePath + '\'' +
                ", name='" + name + '\'' +
                ", count=" + count +
                '}';
    }
}
