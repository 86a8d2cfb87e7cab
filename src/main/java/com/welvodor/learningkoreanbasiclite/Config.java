package com.welvodor.learningkoreanbasiclite;

/**
 * Constants for GCM registration: the server that receives the id and the project number used as
 * sender.
 */
public interface Config {

    // application server that receives the GCM registration id
    static final String APP_SERVER_URL = "http://feedhost.example/gcm/gcm.php?shareRegId=1";
 
    // Google Project Number
    static final String GOOGLE_PROJECT_ID = "YOUR_GOOGLE_PROJECT_ID";
    static final String MESSAGE_KEY = "m";
 
}
