/*
 * Declares an empty class that holds no fields and defines no methods.
 */
package com.talraren.industrymap.entity;

public class CareMeCompanyEntity {
}
