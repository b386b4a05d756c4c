package net.obvario.clupy.ui.lineup

import com.google.gson.reflect.TypeToken
import net.obvario.clupy.model.LineupModel
import java.io.BufferedReader
import java.io.InputStreamReader

/** Reads sample formations from assets, appends the saved ones and publishes the list. */
internal suspend fun ClubLineupViewModel.populateSampleFormationsBody() {
    val inputStream = application.assets.open("formations.json")
    val jsonFile = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
        reader.readText()
    }
    // The TypeToken keeps the generic element type, which a plain List class would lose to
    // erasure.
    val formationType = object : TypeToken<List<LineupModel>>() {}.type
    val sampleFormations =
        gson.fromJson<List<LineupModel>>(jsonFile, formationType) ?: emptyList<LineupModel>()
    // A failure to read the saved formations is ignored
    val savedFormations = try {
        prefs.savedFormations ?: emptyList<LineupModel>()
    } catch (e: Throwable) {
        emptyList<LineupModel>()
    }
    // Sample formations come first and saved ones follow.
    playerList = ArrayList<LineupModel>(sampleFormations + savedFormations)
    // postValue is used instead of setValue, so this can run off the main thread.
    mutableSubmit.postValue(playerList)
}
