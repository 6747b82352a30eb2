/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.elnera.social.miyuan.model.requestBean;

public class StoreProfileBean {
}
