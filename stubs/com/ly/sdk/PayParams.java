// Stand-in for the LY SDK's pay params (not the real SDK).
package com.ly.sdk;

public class PayParams {
	int buyNum, price;
	String productId, productName, productDesc;

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}
}
