/*
 * Wraps the single agent object found under the JSON key agent. Its parcel form is just the
 * agent's own record with no header, so CREATOR hands the parcel straight to Agent.CREATOR.
 */
package com.garteren.android.rental.data.model.agent

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AgentResponse(
    @SerializedName("agent")
    val agent: Agent = Agent()
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    agent.writeToParcel(parcel, flags)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AgentResponse> {
      override fun createFromParcel(parcel: Parcel): AgentResponse {
        // This read works only because writeToParcel above adds nothing before or after the
        // agent's fields.
        return AgentResponse(Agent.CREATOR.createFromParcel(parcel))
      }

      override fun newArray(size: Int): Array<AgentResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
}
