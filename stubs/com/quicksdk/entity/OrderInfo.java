/*
 * Setters only store values; Payment reads back only getCpOrderID and getExtrasParams, and
 * toString prints all fields, null or zero when unset.
 */
package com.quicksdk.entity;

/** Stand-in for QuickSDK's order; toString lists its fields. */
public class OrderInfo {
	private String goodsID, cpOrderID, extrasParams, goodsDesc, goodsName, quantifier, callbackUrl;
	private int amount, count;
	private double price;

	public void setGoodsID(String goodsID) { this.goodsID = goodsID; }
	public void setAmount(int amount) { this.amount = amount; }
	public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }
	public void setCount(int count) { this.count = count; }
	public void setExtrasParams(String extrasParams) { this.extrasParams = extrasParams; }
	public void setGoodsDesc(String goodsDesc) { this.goodsDesc = goodsDesc; }
	public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
	public void setPrice(double price) { this.price = price; }
	public void setQuantifier(String quantifier) { this.quantifier = quantifier; }
	public void setCallbackUrl(String callbackUrl) { this.callbackUrl = callbackUrl; }

	public String getCpOrderID() { return cpOrderID; }
	public String getExtrasParams() { return extrasParams; }

	@Override
	public String toString() {
		return "goodsID=" + goodsID + " amount=" + amount + " cpOrderID=" + cpOrderID + " count=" + count
				+ " extrasParams=" + extrasParams + " goodsDesc=" + goodsDesc + " goodsName=" + goodsName
				+ " price=" + price + " quantifier=" + quantifier + " callbackUrl=" + callbackUrl;
	}
}
