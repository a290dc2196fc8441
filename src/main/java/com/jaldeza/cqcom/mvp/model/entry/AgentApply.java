package com.jaldeza.cqcom.mvp.model.entry;

import java.io.Serializable;

/** Answer of my.php is_agent_member: the agent application. */
public class AgentApply implements Serializable {

    public static class DataBean implements Serializable {

        private String agent_member_name;
        private String agmid;
        private String status;
        private String user_id;

        public String getAgent_member_name() {
            return agent_member_name;
        }

        public String getAgmid() {
            return agmid;
        }

        public String getStatus() {
            return status;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
