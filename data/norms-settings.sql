-- The settings form's texts, translated by their English text: Spanish (lang2); the other
-- languages get the English text.
INSERT INTO translationdata (strid,lang1,lang2) VALUES
 ('SETTINGS1','Settings','Ajustes'),('SETTINGS2','Sound','Sonido'),
 ('SETTINGS3','Dark mode','Modo oscuro'),('SETTINGS4','Comparison scores','Puntuaciones comparativas'),
 ('SETTINGS5','Player','Jugador'),('SETTINGS6','Age','Edad'),
 ('SETTINGS8','Manage players','Gestionar jugadores'),('SETTINGS9','Account','Cuenta'),
 ('SETTINGS10','Send data','Enviar datos'),('SETTINGS11','Backup','Copia de seguridad'),
 ('SETTINGS12','Clear data','Borrar datos'),('SETTINGS13','Restore','Restaurar'),
 ('SETTINGS14','Back','Volver');
