/*
 * Declares an empty type with no fields or methods; instances carry no data.
 */
package com.talraren.industrymap.entity;

public class MyResourcesEntity {
}
