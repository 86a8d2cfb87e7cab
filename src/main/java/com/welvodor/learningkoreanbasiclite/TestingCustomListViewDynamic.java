package com.welvodor.learningkoreanbasiclite;

/**
 * Started with the same extras as SpeakingBurmeseDynamicActivity, and shows them the same way.
 */
public class TestingCustomListViewDynamic extends SpeakingBurmeseDynamicActivity {
}
