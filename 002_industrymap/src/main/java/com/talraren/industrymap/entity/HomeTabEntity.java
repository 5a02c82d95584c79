/*
 * Fixed once constructed: the fragment class, name and icon have getters but no setters.
 */
package com.talraren.industrymap.entity;

/**
 * Tab of a FragmentTabHost: fragment class, tab name and icon.
 */
public class HomeTabEntity {

    /**
     * Holds a Class object rather than an instance, so the tab host can create the fragment itself
     * when the tab is first shown.
     */
    private Class<?> fragment;
    private String name;
    private int icon;

    public HomeTabEntity(Class<?> fragment, String name, int icon) {
        this.fragment = fragment;
        this.name = name;
        this.icon = icon;
    }

    public Class<?> getFragment() {
        return fragment;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
