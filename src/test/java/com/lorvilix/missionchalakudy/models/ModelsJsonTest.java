/*
 * Checks that Gson fills the models from JSON keys spelled like their capitalised fields, and that
 * a key left out leaves a boxed field null and a primitive at its default. Each test parses small
 * literal objects into SummaryClass, UpdateStatus, Voter and the nested Variables types, then
 * reads the values back through their getters.
 */
package com.lorvilix.missionchalakudy.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lorvilix.missionchalakudy.utilities.Variables;

import org.junit.Test;

public class ModelsJsonTest {
    /**
     * Default settings apply no naming policy, so key case is kept exactly as written on the way
     * to the fields.
     */
    private final Gson gson = new Gson();

    @Test
    public void gsonFillsModelsFromCapitalisedKeys() {
        SummaryClass summary = gson.fromJson("{\"Panchayaths\":9,\"Booths\":180,\"Voters\":150000,\"Strong\":40,"
                + "\"LevelId\":42,\"LevelName\":\"Chalakudy\",\"Assemblies\":1}", SummaryClass.class);
        assertEquals(Integer.valueOf(180), summary.getBooths());
        // Compared as a double with delta 0, so the JSON integer 42 must come back exactly as
        // 42.0.
        assertEquals(42, summary.getLevelId(), 0);
        assertEquals("Chalakudy", summary.getLevelName());

        UpdateStatus status = gson.fromJson("{\"Message\":\"Update\",\"UpdateAvailable\":true,\"Active\":true,\"AllowSave\":true}", UpdateStatus.class);
        assertEquals("Update", status.getMessage());
        assertTrue(status.isUpdateAvailable() && status.isActive() && status.isAllowSave());

        Voter voter = gson.fromJson("{\"VoterId\":501,\"EpicNumber\":\"KL/01/123\",\"Name\":\"Mini\",\"Age\":34,"
                + "\"PageInchargeId\":12,\"Voted\":false,\"PollingStationId\":3}", Voter.class);
        assertEquals("KL/01/123", voter.getEpicNumber());
        assertEquals(Integer.valueOf(34), voter.getAge());
        // The expected value is a Double, so the integer 12 in the JSON must arrive as 12.0, not
        // as an Integer.
        assertEquals(Double.valueOf(12), voter.getPageInchargeId());
        assertEquals(Boolean.FALSE, voter.getVoted());

        Variables.PollingStations station = gson.fromJson("{\"PollingStationId\":3,\"BoothNumber\":12,"
                + "\"PollingStationName\":\"GLPS Koratty\",\"Voters\":1100}", Variables.PollingStations.class);
        // Compared as a plain int, unlike the boxed values asserted above.
        assertEquals(12, station.getBoothNumber());
        assertEquals("GLPS Koratty", station.getPollingStationName());

        Variables.CampaignVoters campaignVoter = gson.fromJson("{\"VoterId\":501,\"VisitId\":77,\"SerialNumber\":14,"
                + "\"Grade\":\"A\",\"Voted\":true,\"UserId\":7}", Variables.CampaignVoters.class);
        assertEquals(Double.valueOf(77), campaignVoter.getVisitId());
        assertEquals(Integer.valueOf(14), campaignVoter.getSerialNumber());
        assertTrue(campaignVoter.isVoted());
    }

    @Test
    public void keyLeftOutLeavesBoxedFieldNullAndPrimitiveAtDefault() {
        SummaryClass summary = gson.fromJson("{\"Booths\":180}", SummaryClass.class);
        // The JSON has no Voted key, so the boxed field is never assigned and stays null.
        assertNull(summary.getVoted());

        Voter voter = gson.fromJson("{\"VoterId\":501}", Voter.class);
        assertNull(voter.getPageInchargeId());
        assertNull(voter.getVoted());
        assertNull(voter.getAge());

        Variables.CampaignVoters campaignVoter = gson.fromJson("{\"VoterId\":501}", Variables.CampaignVoters.class);
        assertNull(campaignVoter.getVisitId());
        // With Voted left out, isVoted gives false, where Voter's getVoted above gave null.
        assertFalse(campaignVoter.isVoted());
    }
}
