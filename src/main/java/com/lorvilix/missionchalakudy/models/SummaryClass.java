/*
 * Holds one row of summary counts for a level, identified by a numeric id and a display name, with
 * every field public and also reachable through plain getters and setters. The constructor fills
 * all twelve fields at once, and nothing here computes or checks them, so a total such as Voters
 * is not tied to the per-group counts.
 */
package com.lorvilix.missionchalakudy.models;

public class SummaryClass {

    /**
     * All counts are boxed Integers, so any of them may be null; reading one into an int, or doing
     * arithmetic on it, then throws NullPointerException.
     */
    public Integer Panchayaths,Sakthikendras,Booths,Voters,Strong,Supporter,Indipendent,Anti,Voted;
    /**
     * LevelId is a primitive double, so unlike the counts it can never be null.
     */
    public double LevelId;
    public String LevelName;
    public Integer Assemblies;

    /**
     * Arguments follow field order except that Assemblies comes last, after levelId and levelName;
     * because nine Integer parameters sit side by side, a swapped pair still compiles.
     */
    public SummaryClass(Integer panchayaths, Integer sakthikendras, Integer booths, Integer voters, Integer strong, Integer supporter, Integer indipendent, Integer anti, Integer voted, double levelId, String levelName, Integer assemblies) {
        Panchayaths = panchayaths;
        Sakthikendras = sakthikendras;
        Booths = booths;
        Voters = voters;
        Strong = strong;
        Supporter = supporter;
        Indipendent = indipendent;
        Anti = anti;
        Voted = voted;
        LevelId = levelId;
        LevelName = levelName;
        Assemblies = assemblies;
    }

    public Integer getPanchayaths() {
        return Panchayaths;
    }

    public void setPanchayaths(Integer panchayaths) {
        Panchayaths = panchayaths;
    }

    public Integer getSakthikendras() {
        return Sakthikendras;
    }

    public void setSakthikendras(Integer sakthikendras) {
        Sakthikendras = sakthikendras;
    }

    public Integer getBooths() {
        return Booths;
    }

    public void setBooths(Integer booths) {
        Booths = booths;
    }

    public Integer getVoters() {
        return Voters;
    }

    public void setVoters(Integer voters) {
        Voters = voters;
    }

    public Integer getStrong() {
        return Strong;
    }

    public void setStrong(Integer strong) {
        Strong = strong;
    }

    public Integer getSupporter() {
        return Supporter;
    }

    public void setSupporter(Integer supporter) {
        Supporter = supporter;
    }

    public Integer getIndipendent() {
        return Indipendent;
    }

    public void setIndipendent(Integer indipendent) {
        Indipendent = indipendent;
    }

    public Integer getAnti() {
        return Anti;
    }

    public void setAnti(Integer anti) {
        Anti = anti;
    }

    public Integer getVoted() {
        return Voted;
    }

    public void setVoted(Integer voted) {
        Voted = voted;
    }

    public double getLevelId() {
        return LevelId;
    }

    public void setLevelId(double levelId) {
        LevelId = levelId;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public Integer getAssemblies() {
        return Assemblies;
    }

    public void setAssemblies(Integer assemblies) {
        Assemblies = assemblies;
    }
}
