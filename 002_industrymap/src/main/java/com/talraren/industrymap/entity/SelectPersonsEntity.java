/*
 * Wraps one list of CompanyPersonEntity in a Serializable holder. The getter and setter pass the
 * same list reference through without copying it.
 */
package com.talraren.industrymap.entity;

import java.io.Serializable;
import java.util.List;

public class SelectPersonsEntity implements Serializable {
    private List<CompanyPersonEntity> list;

    public List<CompanyPersonEntity> getList() {
        return list;
    }
 public void  setList(List<CompanyPersonEntity> list) {
         this.list=list;

    }
    @Override
    public String toString() {
        return "SelectPersonsEntity{" +
                "list=" + list +
                '}';
    }
}
