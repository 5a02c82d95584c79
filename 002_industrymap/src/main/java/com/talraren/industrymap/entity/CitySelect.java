/*
 * Nests a list of named entries, each holding a list of cities with a name and adCode.
 */
package com.talraren.industrymap.entity;

import java.util.ArrayList;

public class CitySelect {
    public ArrayList<Data> data;

    public class Data{
        public String name;
        public ArrayList<City> city;
    }


    public class City{
        public String name;
        public String adCode;

    }

}
