/*
 * Declares no request methods, so it defines no endpoints.
 */
package com.talraren.industrymap.api;

public interface AddressApi {
}
