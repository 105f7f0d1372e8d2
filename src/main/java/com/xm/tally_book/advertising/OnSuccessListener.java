package com.xm.tally_book.advertising;

/**
 * Result of loading an ad through CSJAdvHelper.
 */
public interface OnSuccessListener {

    /**
     * The ad loaded; isShow tells whether it was shown.
     */
    void onComplete(int adType, int index, boolean isShow);

    /**
     * No ad could be loaded; code tells why.
     */
    void onFail(int code);
}
