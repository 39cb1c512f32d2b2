/*
 * Holds one voter record as public fields with matching getters and setters, and the constructor
 * stores every field unchanged in declaration order. Ids are doubles, with PageInchargeId boxed so
 * it may be absent, and the other boxed fields may also be null.
 */
package com.lorvilix.missionchalakudy.models;

public class Voter {

    /**
     * VoterId and PollingStationId are primitive doubles and always hold a number.
     */
    public double VoterId;
    public String EpicNumber;
    public String Name;
    public String RelationName;
    public String HouseName;
    /**
     * SerialNumber and Age are boxed Integers and may be null; compare them with equals, because
     * == on two Integers compares references outside the cached range of -128 to 127.
     */
    public Integer SerialNumber;
    public String Status;
    public double PollingStationId;
    /**
     * Boxed Double, so unlike PollingStationId it may be null; unboxing a null throws
     * NullPointerException.
     */
    public Double PageInchargeId;
    public Integer Age;
    public String Mobile;
    public String Job;
    public String Caste;
    public String Gender;
    public String Religion;
    public String LatestGrade;
    /**
     * Boxed Boolean with three states: true, false and null. A condition such as if (voter.Voted)
     * throws NullPointerException when it is null.
     */
    public Boolean Voted;

    /**
     * There are seventeen parameters, many of them adjacent Strings, so swapping for example caste
     * and gender compiles without error; the order must match the field list above.
     */
    public Voter(double voterId, String epicNumber, String name, String relationName, String houseName, Integer serialNumber, String status, double pollingStationId, Double pageInchargeId, Integer age, String mobile, String job, String caste, String gender, String religion, String latestGrade, Boolean voted) {
        VoterId = voterId;
        EpicNumber = epicNumber;
        Name = name;
        RelationName = relationName;
        HouseName = houseName;
        SerialNumber = serialNumber;
        Status = status;
        PollingStationId = pollingStationId;
        PageInchargeId = pageInchargeId;
        Age = age;
        Mobile = mobile;
        Job = job;
        Caste = caste;
        Gender = gender;
        Religion = religion;
        LatestGrade = latestGrade;
        Voted = voted;
    }

    public double getVoterId() {
        return VoterId;
    }

    public void setVoterId(double voterId) {
        VoterId = voterId;
    }

    public String getEpicNumber() {
        return EpicNumber;
    }

    public void setEpicNumber(String epicNumber) {
        EpicNumber = epicNumber;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRelationName() {
        return RelationName;
    }

    public void setRelationName(String relationName) {
        RelationName = relationName;
    }

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String houseName) {
        HouseName = houseName;
    }

    public Integer getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(Integer serialNumber) {
        SerialNumber = serialNumber;
    }

    /**
     * Status is a free String, and nothing here limits its values.
     */
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public double getPollingStationId() {
        return PollingStationId;
    }

    public void setPollingStationId(double pollingStationId) {
        PollingStationId = pollingStationId;
    }

    public Double getPageInchargeId() {
        return PageInchargeId;
    }

    public void setPageInchargeId(Double pageInchargeId) {
        PageInchargeId = pageInchargeId;
    }

    public Integer getAge() {
        return Age;
    }

    public void setAge(Integer age) {
        Age = age;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getJob() {
        return Job;
    }

    public void setJob(String job) {
        Job = job;
    }

    public String getCaste() {
        return Caste;
    }

    public void setCaste(String caste) {
        Caste = caste;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getReligion() {
        return Religion;
    }

    public void setReligion(String religion) {
        Religion = religion;
    }

    public String getLatestGrade() {
        return LatestGrade;
    }

    public void setLatestGrade(String latestGrade) {
        LatestGrade = latestGrade;
    }

    /**
     * Returns the boxed value as stored, so callers must handle null before testing it.
     */
    public Boolean getVoted() {
        return Voted;
    }

    public void setVoted(Boolean voted) {
        Voted = voted;
    }
}
