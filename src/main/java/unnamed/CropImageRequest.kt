// The image cropper's request code (CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE of the cropper
// releases before 4.x), which the avatar picker starts CropImageActivity with.
package unnamed

import com.canhub.cropper.CropImage

val CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: Int get() = 203
