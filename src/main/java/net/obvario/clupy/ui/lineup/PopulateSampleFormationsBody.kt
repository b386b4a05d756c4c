package net.obvario.clupy.ui.lineup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken
import net.obvario.clupy.model.FormationCoordinates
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
    val formationType = object : TypeToken<List<FormationCoordinates>>() {}.type
    val sampleFormations =
        gson.fromJson<List<FormationCoordinates>>(jsonFile, formationType) ?: emptyList<FormationCoordinates>()
    // A failure to read the saved formations is ignored
    val savedFormations = try {
        (prefs.coordinates as List<FormationCoordinates>?) ?: emptyList<FormationCoordinates>()
    } catch (e: Throwable) {
        emptyList<FormationCoordinates>()
    }
    // Sample formations come first and saved ones follow.
    playerList = ArrayList<FormationCoordinates>(sampleFormations + savedFormations)
    // postValue is used instead of setValue, so this can run off the main thread.
    mutableSubmit.postValue(playerList)
}

/** Starts populateSampleFormationsBody on the injected dispatcher, in the view model's scope. */
fun ClubLineupViewModel.launchPopulateSampleFormations(): Job =
    viewModelScope.launch(dispatcher) { populateSampleFormationsBody() }
