/*
 * Glide resource that holds a File through SimpleResource and adds no behaviour of its own.
 */
package app.file.decode;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public final class FileResource extends SimpleResource<File> {

    public FileResource(File data) {
        super(data);
    }
}
