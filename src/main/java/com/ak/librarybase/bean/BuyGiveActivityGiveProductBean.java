package com.ak.librarybase.bean;

/**
 * The buy-and-get-free activity of a product; carried along with the product, never read.
 */
public class BuyGiveActivityGiveProductBean extends BaseBean {
}
