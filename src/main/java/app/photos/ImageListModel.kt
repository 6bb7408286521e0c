/*
 * Holds a list of image strings, empty until replaced.
 */
package app.photos

class ImageListModel {
    var imageList: List<String> = listOf()
}
