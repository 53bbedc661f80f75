/*
 * Fragments of the demand wizard call this on their host to move between steps, carry the picked
 * brand, model and part forward, open an image source and switch the upload menu.
 */
package com.zg.cyd.seller.activity.need;

import java.io.IOException;

/**
 * Step router between the demand wizard's fragments and their host activity.
 */
public interface RequireCallback {
    void switchStep(int step);

    void showUploadStep(String demandId);

    void showWriteStep(String modelTitle, String partTitle);

    void showBrandDetailStep(String brandTitle, String brandId, String category, String carId, String brandPicPath);

    void showSubModelDetailStep(String brand, String category, String subModelName, String subModelId, String pathOnTitle, String subElseContent);

    void showPartDetailStep(String prePartId, String partId, String prePartName, String partName, boolean isFromPrePart);

    /**
     * Callers must handle the IOException that opening an image source can throw.
     */
    void openImageSource(int sourceType) throws IOException;

    void disableUpload();

    void clearBackStack();

    void markSubmitted();

    void enableUpload();

    void hideUploadMenu();
}
