// Stand-in for stark's AudioBean: an audio file's size.
package stark.common.basic.media.bean;

public class AudioBean {
    private final long size;

    public AudioBean(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
