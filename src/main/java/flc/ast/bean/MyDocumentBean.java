/*
 * Plain mutable record of one file's location, name and byte size plus a selection flag; each
 * field is public and the one constructor sets them all.
 */
package flc.ast.bean;

import android.net.Uri;

public class MyDocumentBean {
    public String path;
    public Uri uri;
    public String name;
    public long size;
    public boolean selected;

    public MyDocumentBean(String path, Uri uri, String name, long size, boolean selected) {
        this.path = path;
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.selected = selected;
    }
}
