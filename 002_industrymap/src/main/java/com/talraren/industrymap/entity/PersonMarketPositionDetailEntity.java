/*
 * Describes one position in detail together with the resumes linked to it: position and salary
 * text, location fields, a resume count and a list of nested resume beans. Every accessor stores
 * or returns its field unchanged, and the list getter returns the held list itself, so callers
 * share it. Location comes as paired fields, such as areaCity and areaCityValue, that are set
 * independently and never derived from each other. toString covers only the fields declared before
 * the list accessors, so the four declared after them are not part of its output.
 */
package com.talraren.industrymap.entity;

import java.util.List;

public class PersonMarketPositionDetailEntity {

    private String positionName;
    private String officeRequire;
    private String areaCityValue;
    private String industryCategory;
    /**
     * Text, like salaryBegin, and nothing checks that the range is ordered or numeric.
     */
    private String salaryEnd;

    /**
     * District, city and province each have a Value field here and, further down, a plain field.
     * The setters never copy between them, so a caller must fill whichever one it later reads.
     */
    private String areaDistrictValue;
    private String areaProvinceValue;
    private String workAge;
    private String salaryBegin;
    private String personnelMarketId;
    /**
     * An int, so it starts at 0 and cannot tell unset from zero. Nothing ties it to the size of
     * resumeMapList, so the two can differ: a count of 5 with a list of 2 entries, for example.
     */
    private int resumeCount;

    /**
     * Null until set; setter and getter pass the same reference, so this object and its caller
     * share one list.
     */
    private List<ResumeMapListBean> resumeMapList;

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getOfficeRequire() {
        return officeRequire;
    }

    public void setOfficeRequire(String officeRequire) {
        this.officeRequire = officeRequire;
    }

    public String getAreaCityValue() {
        return areaCityValue;
    }

    public void setAreaCityValue(String areaCityValue) {
        this.areaCityValue = areaCityValue;
    }

    public String getIndustryCategory() {
        return industryCategory;
    }

    public void setIndustryCategory(String industryCategory) {
        this.industryCategory = industryCategory;
    }

    public String getSalaryEnd() {
        return salaryEnd;
    }

    public void setSalaryEnd(String salaryEnd) {
        this.salaryEnd = salaryEnd;
    }

    public String getAreaDistrictValue() {
        return areaDistrictValue;
    }

    public void setAreaDistrictValue(String areaDistrictValue) {
        this.areaDistrictValue = areaDistrictValue;
    }

    public String getAreaProvinceValue() {
        return areaProvinceValue;
    }

    public void setAreaProvinceValue(String areaProvinceValue) {
        this.areaProvinceValue = areaProvinceValue;
    }

    public String getWorkAge() {
        return workAge;
    }

    public void setWorkAge(String workAge) {
        this.workAge = workAge;
    }

    public String getSalaryBegin() {
        return salaryBegin;
    }

    public void setSalaryBegin(String salaryBegin) {
        this.salaryBegin = salaryBegin;
    }

    public String getPersonnelMarketId() {
        return personnelMarketId;
    }

    public void setPersonnelMarketId(String personnelMarketId) {
        this.personnelMarketId = personnelMarketId;
    }

    public int getResumeCount() {
        return resumeCount;
    }

    public void setResumeCount(int resumeCount) {
        this.resumeCount = resumeCount;
    }

    public List<ResumeMapListBean> getResumeMapList() {
        return resumeMapList;
    }

    public void setResumeMapList(List<ResumeMapListBean> resumeMapList) {
        // Accepts null, in which case getResumeMapList returns null rather than an empty list.
        this.resumeMapList = resumeMapList;
    }

    /**
     * Declared after the accessors above and left out of toString, so these four values never show
     * up when the object is printed.
     */
    private String areaProvince;
    private String areaCity;
    private String areaDistrict;
    /**
     * Plain text status; any check against it is a string comparison, and null means not set.
     */
    private String onLineState;

    public String getAreaProvince() {
        return areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaDistrict() {
        return areaDistrict;
    }

    public void setAreaDistrict(String areaDistrict) {
        this.areaDistrict = areaDistrict;
    }

    public String getOnLineState() {
        return onLineState;
    }

    public void setOnLineState(String onLineState) {
        this.onLineState = onLineState;
    }

    @Override
    public String toString() {
        // Concatenates the first eleven fields and the list in declaration order. The list prints
        // through each ResumeMapListBean's own toString, and null strings print as 'null' in
        // quotes.
        return "PersonMarketPositionDetailEntity{" +
                "positionName='" + positionName + '\'' +
                ", officeRequire='" + officeRequire + '\'' +
                ", areaCityValue='" + areaCityValue + '\'' +
                ", industryCategory='" + industryCategory + '\'' +
                ", salaryEnd='" + salaryEnd + '\'' +
                ", areaDistrictValue='" + areaDistrictValue + '\'' +
                ", areaProvinceValue='" + areaProvinceValue + '\'' +
                ", workAge='" + workAge + '\'' +
                ", salaryBegin='" + salaryBegin + '\'' +
                ", personnelMarketId='" + personnelMarketId + '\'' +
                ", resumeCount=" + resumeCount +
                ", resumeMapList=" + resumeMapList +
                '}';
    }

    /**
     * One resume in resumeMapList: eleven String fields and an int salary, each stored and
     * returned unchanged. toString prints all twelve in declaration order.
     */
    public static class ResumeMapListBean {

        private String resumeInfoId;
        /**
         * Same pairing of plain and Value location fields as the outer class, each set on its own.
         */
        private String areaProvince;
        private String areaCity;
        private String areaCityValue;
        private String areaDistrictValue;
        private String areaProvinceValue;
        private String resumeInfoAvatarUrl;
        private String resumeInfoName;
        private String areaDistrict;
        private String selfEvaluation;
        /**
         * Unlike the salary text on the outer class, this is an int, so it defaults to 0 and a
         * missing value reads as 0.
         */
        private int expectSalary;
        /**
         * Kept beside resumeInfoId as a separate value; neither is derived from the other here.
         */
        private String personnelMarketDeliveryId;

        public String getAreaProvince() {
            return areaProvince;
        }

        public void setAreaProvince(String areaProvince) {
            this.areaProvince = areaProvince;
        }

        public String getAreaCity() {
            return areaCity;
        }

        public void setAreaCity(String areaCity) {
            this.areaCity = areaCity;
        }

        public String getAreaCityValue() {
            return areaCityValue;
        }

        public void setAreaCityValue(String areaCityValue) {
            this.areaCityValue = areaCityValue;
        }

        public String getAreaDistrictValue() {
            return areaDistrictValue;
        }

        public void setAreaDistrictValue(String areaDistrictValue) {
            this.areaDistrictValue = areaDistrictValue;
        }

        public String getAreaProvinceValue() {
            return areaProvinceValue;
        }

        public void setAreaProvinceValue(String areaProvinceValue) {
            this.areaProvinceValue = areaProvinceValue;
        }

        public String getResumeInfoAvatarUrl() {
            return resumeInfoAvatarUrl;
        }

        public void setResumeInfoAvatarUrl(String resumeInfoAvatarUrl) {
            this.resumeInfoAvatarUrl = resumeInfoAvatarUrl;
        }

        public String getResumeInfoName() {
            return resumeInfoName;
        }

        public void setResumeInfoName(String resumeInfoName) {
            this.resumeInfoName = resumeInfoName;
        }

        public String getAreaDistrict() {
            return areaDistrict;
        }

        public void setAreaDistrict(String areaDistrict) {
            this.areaDistrict = areaDistrict;
        }

        public String getSelfEvaluation() {
            return selfEvaluation;
        }

        public void setSelfEvaluation(String selfEvaluation) {
            this.selfEvaluation = selfEvaluation;
        }

        public int getExpectSalary() {
            return expectSalary;
        }

        public void setExpectSalary(int expectSalary) {
            this.expectSalary = expectSalary;
        }

        public String getPersonnelMarketDeliveryId() {
            return personnelMarketDeliveryId;
        }

        public void setPersonnelMarketDeliveryId(String personnelMarketDeliveryId) {
            this.personnelMarketDeliveryId = personnelMarketDeliveryId;
        }

        public String getResumeInfoId() {
            return resumeInfoId;
        }

        public void setResumeInfoId(String resumeInfoId) {
            this.resumeInfoId = resumeInfoId;
        }

        @Override
        public String toString() {
            // A null string field prints as 'null' in quotes, and expectSalary prints as a bare
            // number, 0 when never set.
            return "ResumeMapListBean{" +
                    "resumeInfoId='" + resumeInfoId + '\'' +
                    ", areaProvince='" + areaProvince + '\'' +
                    ", areaCity='" + areaCity + '\'' +
                    ", areaCityValue='" + areaCityValue + '\'' +
                    ", areaDistrictValue='" + areaDistrictValue + '\'' +
                    ", areaProvinceValue='" + areaProvinceValue + '\'' +
                    ", resumeInfoAvatarUrl='" + resumeInfoAvatarUrl + '\'' +
                    ", resumeInfoName='" + resumeInfoName + '\'' +
                    ", areaDistrict='" + areaDistrict + '\'' +
                    ", selfEvaluation='" + selfEvaluation + '\'' +
                    ", expectSalary=" + expectSalary +
                    ", personnelMarketDeliveryId='" + personnelMarketDeliveryId + '\'' +
                    '}';
        }
    }
}
